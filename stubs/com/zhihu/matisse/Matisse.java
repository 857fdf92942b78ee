// Stand-in for the Matisse image picker (com.zhihu.matisse), which is not served: picking goes through the
// system's document picker (ACTION_GET_CONTENT), and the result comes back to the activity's onActivityResult.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked images: the clip data items, or the single data Uri; empty when there is no result. */
    public static List<Uri> obtainResult(Intent data) {
        // A null intent gives an empty list here, whereas Matisse reads the picked images from its
        // own result extra.
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
