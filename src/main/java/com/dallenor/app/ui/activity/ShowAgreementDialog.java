/*
 * Shows the agreement layout and wires its four buttons to the AgreementClickListener the host
 * supplies. Confirm records acceptance in shared preferences, closes the dialog, then notifies.
 * Cancel and the two document links only notify, which leaves closing and navigation to the host.
 */
package com.dallenor.app.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import mobi.obreto.gsp.ui.activity.UserDirectionsActivity;

/**
 * The user agreement: confirm stores the agreement, cancel and the two document links are handed
 * to the listener.
 */
public class ShowAgreementDialog extends DialogFragment {

    public interface AgreementClickListener {
        void confirmClick();

        void cancelClick();

        /** type: UserDirectionsActivity.TYPE_USER_DIRECTION or TYPE_PRIVACY_AGREEMENT */
        void jumpClick(int type);
    }

    /**
     * Must be set before the user can click, because every button handler calls it without a
     * check.
     */
    private AgreementClickListener agreementClickListener;

    public void setAgreementClickListener(AgreementClickListener listener) {
        this.agreementClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.dialog_show_agreement, container, false).getRoot();
        // The agreement is stored before dismissing and notifying, so a listener that reads the
        // preference already sees it accepted.
        root.findViewById(R.id.confirm).setOnClickListener(v -> {
            GSPSharedPreferences.getInstance().setAgreement(true);
            dismiss();
            agreementClickListener.confirmClick();
        });
        // Cancel does not dismiss; the dialog stays open unless the listener closes it.
        root.findViewById(R.id.cancel).setOnClickListener(v -> agreementClickListener.cancelClick());
        root.findViewById(R.id.user_direction).setOnClickListener(
                v -> agreementClickListener.jumpClick(UserDirectionsActivity.TYPE_USER_DIRECTION));
        root.findViewById(R.id.privacy_agreement).setOnClickListener(
                v -> agreementClickListener.jumpClick(UserDirectionsActivity.TYPE_PRIVACY_AGREEMENT));
        return root;
    }
}
