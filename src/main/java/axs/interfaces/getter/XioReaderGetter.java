/*
 * Only the BaseGetter state checks; no swipe flags, unlike ReaderGetter.
 */
package axs.interfaces.getter;

public interface XioReaderGetter extends BaseGetter {
}
