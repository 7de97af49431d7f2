/*
 * Fills the screen with a WebView created in code and loads one of two build-time URLs, chosen by
 * the int extra "type".
 */
package mobi.obreto.gsp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import mobi.obreto.gsp.BuildConfig;

/**
 * Shows the document its "type" extra picks: the user agreement or the privacy agreement.
 */
public class UserDirectionsActivity extends AppCompatActivity {

    public static final int TYPE_USER_DIRECTION = 1;
    public static final int TYPE_PRIVACY_AGREEMENT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing extra counts as TYPE_USER_DIRECTION.
        int type = getIntent().getIntExtra("type", TYPE_USER_DIRECTION);
        // Only the value 2 picks the privacy URL; any other number, such as 0 or 5, loads the user
        // direction URL.
        webView.loadUrl(type == TYPE_PRIVACY_AGREEMENT ? BuildConfig.PRIVACY_AGREEMENT_URL : BuildConfig.USER_DIRECTION_URL);
    }
}
