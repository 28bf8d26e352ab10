// Stand-in for the HMS task (com.huawei.hmf.tasks, not served): an already finished result whose listeners run as they are added.
package com.huawei.hmf.tasks;

public class Task<T> {
    public interface OnSuccessListener<T> { void onSuccess(T result); }
    public interface OnFailureListener { void onFailure(Exception e); }
    public interface OnCompleteListener<T> { void onComplete(Task<T> task); }

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) { this.result = result; this.exception = exception; }

    public static <T> Task<T> forResult(T result) { return new Task<>(result, null); }
    public static <T> Task<T> forException(Exception e) { return new Task<>(null, e); }

    public boolean isSuccessful() { return exception == null; }
    public T getResult() { return result; }
    public Exception getException() { return exception; }

    /**
     * Runs the listener at once on the caller's thread, whereas the library's tasks complete later
     * and call back asynchronously.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<T> l) { if (exception == null) l.onSuccess(result); return this; }
    public Task<T> addOnFailureListener(OnFailureListener l) { if (exception != null) l.onFailure(exception); return this; }
    public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { l.onComplete(this); return this; }
}
