/*
 * Creates the include_contact_details binding in two ways: by inflating the layout or by wrapping
 * a view already inflated from it. Both inflate overloads end in ViewDataBinding's inflateInternal
 * with the default component, and bind goes through ViewDataBinding's static bind with the same
 * layout id. The object returned is a concrete subclass of this class, with the root set up by
 * PlainLayoutBinding.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.obreto.gsp.R;

/**
 * Typed handle to include_contact_details, the part activity_contact_details includes.
 */
public abstract class IncludeContactDetailsBinding extends PlainLayoutBinding {

    protected IncludeContactDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static IncludeContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The library picks the concrete binding for R.layout.include_contact_details;
        // attachToParent decides whether the new root is added to parent right away.
        return ViewDataBinding.<IncludeContactDetailsBinding>inflateInternal(inflater, R.layout.include_contact_details, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeContactDetailsBinding bind(@NonNull View view) {
        // The cast relies on the binding made for this layout id being of this type.
        return (IncludeContactDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_contact_details);
    }
}
