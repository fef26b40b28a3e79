/*
 * Runnable that passes the stored TransformInfo to the handler's onTransformationChanged. Both
 * kind branches make the same call, so the value of kind does not change what runs.
 */
package app.camera;

import com.solraren.collage.loginandpay.vip.VipActionHandler;

public final class VipDispatchTask implements Runnable {
    public final int kind;
    public final VipActionHandler owner;
    public final TransformInfo payload;

    public VipDispatchTask(VipActionHandler owner, TransformInfo payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.onTransformationChanged(this.payload);
                return;
            default:
                this.owner.onTransformationChanged(this.payload);
                return;
        }
    }
}
