/*
 * Ticket upload screen: a camera photo is kept in ImageSource and shown in a CropImageView with
 * one selection rectangle. On upload the user first picks a movie title from a server list; the
 * photo is then cropped to the selection, JPEG-compressed, base64-encoded and sent with the
 * quantity. ImageSource holds the photo outside the fragment, so onCreateView shows it again when
 * the view is rebuilt, and it is cleared only after a successful upload.
 */
package com.galroza.rewardsapp.scancenter.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.scancenter.util.CropImageView;
import com.galroza.rewardsapp.scancenter.util.ImageSource;
import com.galroza.rewardsapp.scancenter.util.NumberPicker;
import com.galroza.rewardsapp.scancenter.util.ShapeItem;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Ticket upload: photograph the ticket, frame it, give the number of tickets, pick the movie and send it.
 */
public class ScanHistoryFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code matched in onActivityResult to recognise the camera's reply.
     */
    private static final int PHOTO_REQUEST = 2;

    private CropImageView cropView;
    private NumberPicker quantityPicker;
    private TextView statusView;
    private ShapeItem selection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ticket_upload, container, false);
        cropView = (CropImageView) view.findViewById(R.id.ticketCropImageView);
        quantityPicker = (NumberPicker) view.findViewById(R.id.ticketNumberPicker);
        statusView = (TextView) view.findViewById(R.id.ticketStatusTextView);
        view.findViewById(R.id.ticketTakePhotoButton).setOnClickListener(this);
        view.findViewById(R.id.ticketUploadButton).setOnClickListener(this);
        if (ImageSource.getImage() != null) {
            showImage(ImageSource.getImage());
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ticketTakePhotoButton:
                // Starting the camera throws ActivityNotFoundException when no app handles image
                // capture; the exception is logged and the screen stays as it was.
                try {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PHOTO_REQUEST);
                } catch (Exception e) {
                    AppUtils.logException("ScanHistoryFragment", e);
                }
                break;
            case R.id.ticketUploadButton:
                chooseTitle();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without an output file, the camera app returns a small thumbnail Bitmap under the extra
        // data; a cancel, missing extras or any other type leaves the current photo untouched.
        if (requestCode == PHOTO_REQUEST && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ImageSource.setImage(photo);
            showImage(photo);
        }
    }

    /** Shows the photo with a selection over its middle 80%. */
    private void showImage(Bitmap photo) {
        cropView.setImageBitmap(photo);
        // Earlier shapes are removed so the view holds only the new selection.
        cropView.shapes.clear();
        float w = photo.getWidth();
        float h = photo.getHeight();
        // Example: a 1000 by 600 photo gets the selection (100, 60, 900, 540).
        selection = new ShapeItem(new RectF(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f));
        selection.focused = true;
        cropView.addShape(selection);
        cropView.requestLayout();
    }

    /** The ticket's movie is picked from the titles open for ticket upload, then the ticket is sent. */
    private void chooseTitle() {
        // selection stays null until a photo has been shown, so both checks are needed before the
        // upload can crop.
        if (ImageSource.getImage() == null || selection == null) {
            statusView.setText(R.string.ticket_photo_missing);
            return;
        }
        ApiClient.loadTicketTitles(new ApiClient.Result<List<String>>() {
            @Override
            public void onSuccess(final List<String> titles) {
                // Tapping a title passes its index, which maps back into the same list.
                new AlertDialog.Builder(getActivity()).setTitle(R.string.select_movie_ticket)
                        .setItems(titles.toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                upload(titles.get(which));
                            }
                        }).show();
            }

            @Override
            public void onError(JSONObject error) {
                statusView.setText(ErrorMessageFormatter.format(error));
            }
        });
    }

    private void upload(String title) {
        Bitmap photo = ImageSource.getImage();
        Rect area = new Rect();
        // Rounds the selection's imageRect to whole pixels, since createBitmap takes integers.
        selection.imageRect.round(area);
        // Clamps the area to the photo so createBitmap stays in range; a selection of (-20, 50,
        // 1010, 580) on a 1000 by 600 photo becomes (0, 50, 1000, 580).
        area.intersect(0, 0, photo.getWidth(), photo.getHeight());
        Bitmap ticket = Bitmap.createBitmap(photo, area.left, area.top, area.width(), area.height());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 90 on the 0 to 100 JPEG scale.
        ticket.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Shown until the callback replaces it with the server's status or the error.
        statusView.setText(R.string.ticket_uploading);
        ApiClient.uploadTicket(AppPrefs.getInstance(getActivity()).getUserId(), title, quantityPicker.getValue(),
                Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP), new ApiClient.Result<String>() {
                    @Override
                    public void onSuccess(String status) {
                        // Because the stored photo is cleared only on success, a failed upload can
                        // be retried without taking a new photo.
                        ImageSource.setImage(null);
                        statusView.setText(status);
                    }

                    @Override
                    public void onError(JSONObject error) {
                        statusView.setText(ErrorMessageFormatter.format(error));
                    }
                });
    }
}
