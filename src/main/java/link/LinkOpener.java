package link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.solraren.component.BasicApplication;
import com.solraren.component.LogUtils;

/**
 * Opens a link (web URL or app deep link) in whatever app handles it, from the application
 * context, so no activity is needed.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            BasicApplication.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("bayes_log", String.valueOf(e.getMessage()));
        }
    }
}
