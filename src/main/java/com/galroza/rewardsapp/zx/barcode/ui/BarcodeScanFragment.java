/*
 * Looks up a chip code on the site, either typed into the field or read from a barcode in a camera
 * photo. Both buttons go through onClick. The scan button starts the camera, and onActivityResult
 * finds barcodes in the returned bitmap, puts the first one in the field and searches for it. Only
 * search opens the browser, and a missing code shows as an error on the field.
 */
package com.galroza.rewardsapp.zx.barcode.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

/**
 * Chip search: the code is typed or read from a photo of the barcode, then looked up on the site.
 */
public class BarcodeScanFragment extends Fragment implements View.OnClickListener {
    private static final int SCAN_REQUEST = 1;

    private EditText codeField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.barcode_scan, container, false);
        codeField = (EditText) view.findViewById(R.id.barcodeCodeEditText);
        view.findViewById(R.id.barcodeScanButton).setOnClickListener(this);
        view.findViewById(R.id.barcodeSearchButton).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barcodeScanButton:
                try {
                    // Starting fails, for example, when no app handles the capture intent; the
                    // failure is only logged.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), SCAN_REQUEST);
                } catch (Exception e) {
                    AppUtils.logException("BarcodeScanFragment", e);
                }
                break;
            case R.id.barcodeSearchButton:
                // Trimmed, so "  123 " searches "123" and a field of only spaces counts as empty
                // in search.
                search(codeField.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures, other request codes and results without extras end silently, with no
        // error shown.
        if (requestCode != SCAN_REQUEST || resultCode != Activity.RESULT_OK || data == null
                || data.getExtras() == null) {
            return;
        }
        // With no output URI set, the camera app returns a small bitmap under the "data" extra.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        BarcodeDetector detector = new BarcodeDetector.Builder(getActivity()).build();
        try {
            if (photo == null || !detector.isOperational()) {
                codeField.setError(getString(R.string.barcode_not_found));
                return;
            }
            SparseArray<Barcode> codes = detector.detect(new Frame.Builder().setBitmap(photo).build());
            if (codes.size() == 0) {
                codeField.setError(getString(R.string.barcode_not_found));
            } else {
                // Only the first detected code is used, even when the photo holds several.
                codeField.setText(codes.valueAt(0).rawValue);
                search(codes.valueAt(0).rawValue);
            }
        } finally {
            // Runs on every path, including the early return, so the detector's resources are
            // freed each time.
            detector.release();
        }
    }

    private void search(String code) {
        if (code.isEmpty()) {
            codeField.setError(getString(R.string.barcode_not_found));
            return;
        }
        // The code is percent-encoded before it is appended, so "AB 12" becomes "AB%2012".
        AppUtils.openUrl(getActivity(), AppUtils.formatUrl(getString(R.string.webpage_chip_search))
                + android.net.Uri.encode(code));
    }
}
