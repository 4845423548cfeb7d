package cn.melsavio.libraries.widget.convenientbanner;

/**
 * Makes a new BannerHolder for each page view of a ConvenientBanner.
 */
public interface CBViewHolderCreator<T> {
    BannerHolder<T> createHolder();
}
