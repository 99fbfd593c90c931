/*
 * Disc registration screen: the register button reads the trimmed code, rejects an empty one on
 * the field, and otherwise sends it with the stored user id; the reply status or the formatted
 * error is shown under the form.
 */
package com.galroza.rewardsapp.scancenter.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;

import org.json.JSONObject;

/**
 * Disc registration: the code printed with a disc is registered to the member.
 */
public class DiscountRegFragment extends Fragment implements View.OnClickListener {
    private EditText codeField;
    private TextView statusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.disc_registration, container, false);
        codeField = (EditText) view.findViewById(R.id.discCodeEditText);
        statusView = (TextView) view.findViewById(R.id.discStatusTextView);
        view.findViewById(R.id.discRegisterButton).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Because the code is trimmed first, a code of only spaces counts as empty and is never
        // sent.
        String code = codeField.getText().toString().trim();
        if (code.isEmpty()) {
            codeField.setError(getString(R.string.thisFieldIsRequired));
            return;
        }
        ApiClient.registerDisc(AppPrefs.getInstance(getActivity()).getUserId(), code,
                new ApiClient.Result<String>() {
                    @Override
                    public void onSuccess(String status) {
                        // The field is cleared only on success, so after an error the code stays
                        // in place to correct or resend.
                        codeField.setText("");
                        statusView.setText(status);
                    }

                    @Override
                    public void onError(JSONObject error) {
                        // On failure the last status is replaced by the error text.
                        statusView.setText(ErrorMessageFormatter.format(error));
                    }
                });
    }
}
