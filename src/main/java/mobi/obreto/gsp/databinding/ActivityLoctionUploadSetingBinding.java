/*
 * Gives typed access to the time picker, toolbar and upload button of
 * activity_loction_upload_seting. The protected constructor stores the three views that a concrete
 * subclass resolves and hands the component, root and local field count to ViewDataBinding. The
 * static inflate and bind methods create a binding or attach one to an existing view, always using
 * the default component from DataBindingUtil.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.wheelpicker.WheelPicker;
import mobi.obreto.gsp.R;

/**
 * Typed handle to the views of activity_loction_upload_seting.
 */
public abstract class ActivityLoctionUploadSetingBinding extends ViewDataBinding {

    @NonNull
    public final WheelPicker timePicker;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button uploadBtn;

    protected ActivityLoctionUploadSetingBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelPicker timePicker, Toolbar toolbar, Button uploadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timePicker = timePicker;
        this.toolbar = toolbar;
        this.uploadBtn = uploadBtn;
    }

    @NonNull
    public static ActivityLoctionUploadSetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityLoctionUploadSetingBinding>inflateInternal(inflater, R.layout.activity_loction_upload_seting, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoctionUploadSetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoctionUploadSetingBinding bind(@NonNull View view) {
        // Looks the binding up by this layout's id; the cast relies on the view having been
        // inflated from activity_loction_upload_seting.
        return (ActivityLoctionUploadSetingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_loction_upload_seting);
    }
}
