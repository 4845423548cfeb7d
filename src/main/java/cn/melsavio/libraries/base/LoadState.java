package cn.melsavio.libraries.base;

/**
 * State of the footer row that HMBaseAdapter shows below its items.
 */
public enum LoadState {
    /** Idle: more pages may follow, nothing shown. */
    NONE,
    /** A page is being loaded. */
    LOADING,
    /** The last load failed; tapping the footer retries. */
    ERROR,
    /** Everything has been loaded. */
    NO_MORE
}
