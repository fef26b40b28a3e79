package payresult

/**
 * One waiting payment: callback is a callback.ValueCallback<Boolean> that receives true when the
 * payment finished and false when it failed.
 */
class PayTarget(@JvmField val callback: Any)
