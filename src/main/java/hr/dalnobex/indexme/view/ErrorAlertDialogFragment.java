/*
 * Dialog fragment that shows an alert whose content is an inflated layout, with a single positive
 * button that dismisses it. newInstance attaches an empty argument bundle before returning the
 * fragment.
 */
package hr.dalnobex.indexme.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import hr.dalnobex.indexme.R;

public class ErrorAlertDialogFragment extends DialogFragment {

    @BindView(R.id.root) RelativeLayout root;

    public static ErrorAlertDialogFragment newInstance() {
        Bundle args = new Bundle();

        ErrorAlertDialogFragment fragment = new ErrorAlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both parameters are ignored; any press closes the dialog through dismiss.
     */
    private void dismissDialog(DialogInterface dialog, int which) {
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with getView() passed as its parent argument and becomes the
        // dialog's content view.
        dialogBuilder.setView(inflater.inflate(2131558617, (ViewGroup)getView()));
        dialogBuilder.setPositiveButton(getString(2131886158), (dialog, which) -> dismissDialog(dialog, which));
        return dialogBuilder.create();
    }
}
