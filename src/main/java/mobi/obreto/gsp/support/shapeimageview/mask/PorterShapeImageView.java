/*
 * Plain ImageView, constructed from layout XML with the context and attributes.
 */
package mobi.obreto.gsp.support.shapeimageview.mask;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view for avatars.
 */
public class PorterShapeImageView extends ImageView {

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
