/*
 * Data-binding holder for the activity_preview layout, keeping a texture view and an
 * SwZoomDragImageView. The static inflate and bind methods delegate to ViewDataBinding with the
 * default binding component and cast the result. The constructor passes 0 as the local field
 * count.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.solraren.collage.thridtool.SwZoomDragImageView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    /**
     * A TextureView can be drawn into only after its SurfaceTexture becomes available, so code
     * using it has to wait for that listener callback.
     */
    public final TextureView textureView;

    public final SwZoomDragImageView zoomImageView;

    public FragmentVideoBinding(Object _bindingComponent, View _root,
            TextureView textureView, SwZoomDragImageView zoomImageView) {
        super(_bindingComponent, _root, 0);
        this.textureView = textureView;
        this.zoomImageView = zoomImageView;
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater) {
        return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoBinding bind(View view) {
        return (FragmentVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview);
    }
}
