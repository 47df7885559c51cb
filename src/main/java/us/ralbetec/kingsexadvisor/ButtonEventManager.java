/*
 * Keeps one process-wide list of INextButtonEventListener objects and passes enable or disable
 * requests to them on a Handler's thread. Callers get the single instance from getInstance,
 * register listeners, and call EnableButton to send the flag to every registered listener. release
 * empties the list and sets it to null; a later register or EnableButton creates a new list.
 */
package us.ralbetec.kingsexadvisor;

import android.os.Handler;

import java.util.Iterator;
import java.util.LinkedList;

public class ButtonEventManager {
    private static ButtonEventManager mInstance = null;

    public static ButtonEventManager getInstance() {
        // The second check inside the lock stops a thread that waited on the lock from creating
        // another instance.
        if (mInstance == null) {
            synchronized (ButtonEventManager.class) {
                if (mInstance == null) {
                    mInstance = new ButtonEventManager();
                }
            }
        }
        return mInstance;
    }

    public void registerNextButtonListener(INextButtonEventListener listener) {
        if (autoListeners == null) {
            autoListeners = new LinkedList<INextButtonEventListener>();
        }
        // A repeated registration is ignored, so a listener is notified at most once per
        // EnableButton call.
        if (!autoListeners.contains(listener)) {
            autoListeners.add(listener);
        }
    }

    public void unRegisterNextButtonListener(INextButtonEventListener listener) {
        if (autoListeners == null) {
            return;
        }
        if (autoListeners.contains(listener)) {
            autoListeners.remove(listener);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; the listeners are called later on that thread, not during this call.
     */
    public void EnableButton(final boolean bEnable) {
        if (autoListeners == null) {
            autoListeners = new LinkedList<INextButtonEventListener>();
        }

        Handler mHandler = new Handler();
        Runnable enableRun = new Runnable() {
            @Override
            public void run() {
                // The list is read when the Runnable runs, so the listeners present at that moment
                // are the ones notified, not those present at post time.
                Iterator<INextButtonEventListener> i = autoListeners.iterator();
                while (i.hasNext()) {
                    INextButtonEventListener listener = i.next();
                    listener.EnableButton(bEnable);
                }

            }
        };

        mHandler.post(enableRun);
    }

    public void release() {
        if (null != autoListeners) {
            autoListeners.clear();
            autoListeners = null;
        }
    }

    /**
     * Starts non-null, but release sets it to null, which is why each method checks for null.
     */
    private LinkedList<INextButtonEventListener> autoListeners = new LinkedList<>();

}
