/*
 * Mutable per-item pager record; offset and widthFactor start at 0.
 */
package app.pager;

public final class ViewPagerItemInfo {
    public Object object;
    public int position;
    public boolean scrolling;
    public float offset = 0.0f;
    public float widthFactor = 0.0f;
}
