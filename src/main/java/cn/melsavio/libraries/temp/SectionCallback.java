package cn.melsavio.libraries.temp;

/**
 * Tells SectionDecoration which section each adapter position belongs to.
 */
public interface SectionCallback {

    /**
     * Id of the position's section, "-1" for an item outside any section; never null.
     */
    String getSectionId(int position);

    /**
     * Title of the position's section, drawn in its header.
     */
    String getSectionTitle(int position);
}
