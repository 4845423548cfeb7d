package com.a3733.gamebox.okserver.download;

import android.os.Handler;
import android.os.Looper;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.okserver.download.db.DownloadDao;
import com.a3733.gamebox.okserver.listener.DownloadListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Holds every download task, runs at most {@link #MAX_RUNNING} at a time over OkHttp, resumes
 * partial files with a Range request, and keeps the tasks in okgo_server.db so the list survives
 * restarts. Tasks are keyed by game id. Listener callbacks arrive on the main thread.
 */
public class DownloadManager {

    public static final int MAX_RUNNING = 3;

    private static volatile DownloadManager instance;

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final Map<String, DownloadListener> listeners = new LinkedHashMap<>();
    private final Map<String, DownloadThread> running = new LinkedHashMap<>();
    private final Map<String, Future<?>> futures = new LinkedHashMap<>();
    private final List<DownloadListener> globalListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadDao dao;
    /** The application whose database holds the tasks (OkGo's context). */
    private final Object owner;

    private DownloadManager() {
        owner = currentContext();
        try {
            dao = new DownloadDao();
            for (DownloadTask task : dao.getAll()) {
                // Nothing is running after a restart.
                if (task.isActive()) {
                    task.setState(DownloadTask.PAUSE);
                }
                task.setSpeed(0);
                tasks.put(task.getId(), task);
            }
        } catch (RuntimeException e) {
            // No context yet (OkGo not initialised): run without persistence.
            dao = null;
        }
    }

    /**
     * The manager of the running application; a new application (a new OkGo context) gets a new
     * manager reading its own task table, and the old one's downloads are stopped.
     */
    public static DownloadManager getInstance() {
        DownloadManager m = instance;
        if (m == null || m.owner != currentContext()) {
            synchronized (DownloadManager.class) {
                if (instance == null || instance.owner != currentContext()) {
                    if (instance != null) instance.shutdown();
                    instance = new DownloadManager();
                }
                m = instance;
            }
        }
        return m;
    }

    private static Object currentContext() {
        try {
            return OkGo.getContext();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private synchronized void shutdown() {
        for (String key : new ArrayList<>(running.keySet())) {
            stopThread(key);
        }
        executor.shutdownNow();
    }

    /** Listens to every task (for badges and lists). */
    public void addGlobalListener(DownloadListener listener) {
        if (listener != null && !globalListeners.contains(listener)) globalListeners.add(listener);
    }

    public void removeGlobalListener(DownloadListener listener) {
        globalListeners.remove(listener);
    }

    /**
     * Queues the task (replacing any task with the same id) and starts it when a slot is free. A
     * finished task whose file still exists is left as it is.
     */
    public synchronized void enqueue(DownloadTask task, GetRequest request, DownloadListener listener) {
        if (task == null || task.getId() == null) return;
        String key = task.getId();
        DownloadTask existing = tasks.get(key);
        if (existing != null && existing != task) {
            // Same game queued again: keep the progress of the stored task when it is the same file.
            if (existing.getFileName() != null && existing.getFileName().equals(task.getFileName())
                    && existing.getFolder() != null && existing.getFolder().equals(task.getFolder())) {
                existing.setTaskInfo(task.getTaskInfo() != null ? task.getTaskInfo() : existing.getTaskInfo());
                existing.setDownA(task.getDownA());
                task = existing;
            } else {
                stopThread(key);
            }
        }
        if (listener != null) listeners.put(key, listener);
        tasks.put(key, task);
        if (task.getCreateTime() == 0) task.setCreateTime(System.currentTimeMillis());

        if (task.getState() == DownloadTask.FINISH) {
            File f = task.getFile();
            if (f != null && f.exists() && f.length() > 0) {
                return; // already downloaded; nothing to run
            }
            task.setDownloadedSize(0);
        }
        if (running.containsKey(key)) {
            return; // already running
        }
        task.setState(DownloadTask.WAITING);
        task.setSpeed(0);
        save(task);
        postAdd(task);
        postProgress(task);
        DownloadThread thread = new DownloadThread(this, task, request != null ? request : new GetRequest(task.getDownA()));
        running.put(key, thread);
        futures.put(key, executor.submit(thread));
    }

    /** All tasks, in the order they were added (or newest first). */
    public synchronized List<DownloadTask> getTasks(boolean newestFirst) {
        List<DownloadTask> list = new ArrayList<>(tasks.values());
        Collections.sort(list, new Comparator<DownloadTask>() {
            @Override
            public int compare(DownloadTask a, DownloadTask b) {
                return Long.compare(a.getCreateTime(), b.getCreateTime());
            }
        });
        if (newestFirst) Collections.reverse(list);
        return list;
    }

    public synchronized List<DownloadTask> getAllTasks() {
        return getTasks(false);
    }

    public synchronized DownloadTask getTask(String key) {
        if (key == null) return null;
        DownloadTask t = tasks.get(key);
        if (t != null) return t;
        for (DownloadTask task : tasks.values()) {
            if (key.equals(task.getFileName())) return task;
        }
        return null;
    }

    public synchronized int getRunningCount() {
        int n = 0;
        for (DownloadTask t : tasks.values()) {
            if (t.isActive()) n++;
        }
        return n;
    }

    /** Stops the task; it keeps its partial file and can be resumed. */
    public synchronized void pause(String key) {
        DownloadTask task = getTask(key);
        if (task == null) return;
        boolean wasQueued = stopThread(task.getId());
        if (wasQueued || task.isActive()) {
            task.setState(DownloadTask.PAUSE);
            task.setSpeed(0);
            save(task);
            postProgress(task);
        }
    }

    public synchronized void pauseAll() {
        for (DownloadTask task : new ArrayList<>(tasks.values())) {
            if (task.isActive()) pause(task.getId());
        }
    }

    /** Stops the task and drops it with its file. */
    public synchronized void cancel(String key) {
        remove(key);
    }

    /** Stops the task, deletes its file and record, and announces it with state 7 (removed). */
    public synchronized void remove(String key) {
        DownloadTask task = getTask(key);
        if (task == null) return;
        stopThread(task.getId());
        tasks.remove(task.getId());
        final DownloadListener listener = listeners.remove(task.getId());
        File f = task.getFile();
        if (f != null && f.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            f.delete();
        }
        if (dao != null) dao.delete(task.getId());
        task.setState(DownloadTask.REMOVED);
        task.setSpeed(0);
        final DownloadTask removed = task;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRemove(removed);
                for (DownloadListener l : globalListeners) l.onRemove(removed);
                EventBus.getInstance().post(removed);
            }
        });
    }

    public synchronized void removeAll() {
        for (String key : new ArrayList<>(tasks.keySet())) {
            remove(key);
        }
    }

    /** Returns true if a thread was stopped. */
    private boolean stopThread(String key) {
        DownloadThread thread = running.remove(key);
        Future<?> future = futures.remove(key);
        if (thread != null) thread.stop();
        if (future != null) future.cancel(false);
        return thread != null;
    }

    // ---- called by DownloadThread ----

    synchronized boolean isCurrent(DownloadThread thread, String key) {
        return running.get(key) == thread;
    }

    synchronized void onThreadEnd(DownloadThread thread, String key) {
        if (running.get(key) == thread) {
            running.remove(key);
            futures.remove(key);
        }
    }

    synchronized void save(DownloadTask task) {
        if (dao != null && tasks.get(task.getId()) == task) dao.replace(task);
    }

    private DownloadListener listenerOf(DownloadTask task) {
        synchronized (this) {
            return listeners.get(task.getId());
        }
    }

    void postAdd(final DownloadTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener l = listenerOf(task);
                if (l != null) l.onAdd(task);
                for (DownloadListener g : globalListeners) g.onAdd(task);
            }
        });
    }

    void postProgress(final DownloadTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener l = listenerOf(task);
                if (l != null) l.onProgress(task);
                for (DownloadListener g : globalListeners) g.onProgress(task);
            }
        });
    }

    void postFinish(final DownloadTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener l = listenerOf(task);
                if (l != null) l.onFinish(task);
                for (DownloadListener g : globalListeners) g.onFinish(task);
            }
        });
    }

    void postError(final DownloadTask task, final String error, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener l = listenerOf(task);
                if (l != null) l.onError(task, error, e);
                for (DownloadListener g : globalListeners) g.onError(task, error, e);
            }
        });
    }
}
