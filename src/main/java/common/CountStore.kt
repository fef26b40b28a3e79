package common

import com.solraren.component.util.KvUtils
import com.tencent.mmkv.MMKV

/** Counters and flags kept in the app's key-value store. */
object CountStore {
    @JvmStatic
    val mmkv: MMKV?
        get() = KvUtils.kv

    @JvmStatic
    fun getCount(key: String): Int = mmkv?.decodeInt(key, 0) ?: 0

    @JvmStatic
    fun setCount(key: String, count: Int) = KvUtils.put(count, key)

    @JvmStatic
    fun getLong(key: String, def: Long): Long = mmkv?.decodeLong(key, def) ?: def

    @JvmStatic
    fun put(key: String, value: Any?) = KvUtils.put(value, key)

    /** Whether the first purchase's pay cycle has been reported already. */
    @JvmStatic
    fun isBuyCircleReported(): Boolean = mmkv?.decodeBool("have_report_buy_circle") ?: false
}
