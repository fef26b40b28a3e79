// Stand-in for the system's confirm screen behind MediaStore.createDeleteRequest: the user agrees at
// once; the listed images are deleted through the media provider and the answer is RESULT_OK.
package media;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class DeleteRequestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("uris");
        if (uris != null) for (Uri uri : uris) getContentResolver().delete(uri, null, null);
        setResult(RESULT_OK);
        finish();
    }
}
