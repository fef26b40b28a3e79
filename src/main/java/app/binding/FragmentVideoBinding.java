package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

import com.solraren.collage.R;
import com.solraren.collage.thridtool.SwZoomDragImageView;

/**
 * Binds fragment_video. textureView and zoomImageView are final and set once by the constructor.
 */
public abstract class FragmentVideoBinding extends r_2 {
    public final TextureView textureView;

    public final SwZoomDragImageView zoomImageView;

    public FragmentVideoBinding(Object _bindingComponent, View _root,
            TextureView textureView, SwZoomDragImageView zoomImageView) {
        // Passes 0 as the local field count.
        super(_root, 0, _bindingComponent);
        this.textureView = textureView;
        this.zoomImageView = zoomImageView;
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c.a;
        // The result is cast to FragmentVideoBinding; any other type throws ClassCastException.
        // root and attachToRoot are passed on as given.
        return (FragmentVideoBinding) r_2.k(inflater, R.layout.fragment_video, root, attachToRoot, null);
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentVideoBinding) r_2.k(inflater, R.layout.fragment_video, null, false, null);
    }

    public static FragmentVideoBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentVideoBinding) r_2.d(view, R.layout.fragment_video, null);
    }
}
