package cn.melsavio.libraries.widget.convenientbanner;

/**
 * Where a ConvenientBanner puts its page dots.
 */
public enum IndicatorAlign {
    ALIGN_PARENT_LEFT,
    CENTER_HORIZONTAL,
    ALIGN_PARENT_RIGHT
}
