package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

import com.solraren.collage.R;

/**
 * Instances come from the r_2 calls below and are cast to this type. A result of any other type
 * throws ClassCastException.
 */
public abstract class FragmentMineBinding extends r_2 {
    public FragmentMineBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c.a;
        // root and attachToRoot are passed on as given; the one-argument overload passes null and
        // false.
        return (FragmentMineBinding) r_2.k(inflater, R.layout.fragment_mine, root, attachToRoot, null);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentMineBinding) r_2.k(inflater, R.layout.fragment_mine, null, false, null);
    }

    public static FragmentMineBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentMineBinding) r_2.d(view, R.layout.fragment_mine, null);
    }
}
