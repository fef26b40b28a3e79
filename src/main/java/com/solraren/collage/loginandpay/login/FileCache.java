/*
 * Keeps a directory of cached files under a file-count limit and a byte limit, deleting the file
 * with the oldest timestamp first. addEntry charges a new file against both limits and calls
 * evictOldest until it fits, then stamps it in entries. touchFile re-stamps a key's file so it is
 * evicted later. The counters are atomics and entries is a synchronized map because they are
 * shared state.
 */
package com.solraren.collage.loginandpay.login;

import androidx.activity.SmallTaskRunnable;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class FileCache {

    public final File dir;
    public final long maxBytes;
    public final int maxCount;
    public final AtomicLong totalBytes;
    public final AtomicInteger fileCount;
    // 记录文件的最后访问时间，用于找出最旧文件
    public final Map entries = Collections.synchronizedMap(new HashMap<>());

    public FileCache(File dir, long maxBytes, int maxCount) {
        this.dir = dir;
        this.maxBytes  = maxBytes;
        this.maxCount  = maxCount;
        this.totalBytes = new AtomicLong();
        this.fileCount  = new AtomicInteger();
        new Thread(new SmallTaskRunnable(this, 8)).start();
    }
    public static void addEntry(FileCache fileCache, File file) {
        // 1. 数量检查
        AtomicInteger fileCount = fileCache.fileCount;
        int curCnt = fileCount.get();
        AtomicLong totalBytes = fileCache.totalBytes;
        // Example: with maxCount 3 and 3 files, 3+1>3, so one file is evicted and the count drops
        // to 2 before the new file is counted, ending back at 3.
        while (curCnt + 1 > fileCache.maxCount) {
            long freed = fileCache.evictOldest();
            totalBytes.addAndGet(-freed);
            curCnt = fileCount.addAndGet(-1);
        }
        fileCount.addAndGet(1);

        long size = file.length();
        // 2. 容量检查
        long current = totalBytes.get();
        // Evicts until the new file's length fits under maxBytes or no entries remain. Each
        // eviction subtracts the bytes freed.
        while (current + size > fileCache.maxBytes && !fileCache.entries.isEmpty()) {
            // Example: with maxBytes 100, 80 bytes stored and a 30-byte file, 110>100, so files
            // are evicted until at most 70 bytes remain.
            current = totalBytes.addAndGet(-fileCache.evictOldest());
        }
        totalBytes.addAndGet(size);

        // 3. 做 LRU 记录
        long now = System.currentTimeMillis();
        file.setLastModified(now);
        fileCache.entries.put(file, now);
    }
    /**
     * Re-stamps the key's file so that evictOldest picks it later. totalBytes and fileCount are
     * left as they are, and the file need not exist yet.
     */
    public final File touchFile(String key) {
        File f = fileForKey(key);
        long now = System.currentTimeMillis();
        f.setLastModified(now);
        entries.put(f, now);   // LRU 刷新
        return f;
    }
    /**
     * The file is named after the key's hashCode in decimal, so key "a" maps to file "97", and
     * keys with equal hashes share one file.
     */
    public final File fileForKey(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /* ---------- 淘汰最旧文件 ---------- */
    public final long evictOldest() {
        if (entries.isEmpty()) {return 0;}
        Set<Map.Entry> set =  entries.entrySet();
        File oldest = null;
        Long minTime = null;
        // Iterating a synchronizedMap's entry set must hold the map's lock, or a concurrent put
        // can throw ConcurrentModificationException.
        synchronized (entries) {
            for (Map.Entry e : set) {
                File f = (File) e.getKey();
                long t = (Long) e.getValue();
                // Strict < keeps the first entry seen when two stamps tie.
                if (oldest == null || t < minTime) {
                    oldest  = f;
                    minTime = t;
                }
            }
        }
        if (oldest == null) {return 0;}
        long size = oldest.length();

        // The entry is removed either way. The length read before deletion is returned only if
        // the file was deleted.
        boolean deleted = oldest.delete();
        entries.remove(oldest);
        return deleted ? size : 0;            // 返回最旧文件的字节数，用于更新 totalBytes
    }
}
