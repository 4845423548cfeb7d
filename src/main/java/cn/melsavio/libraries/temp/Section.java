package cn.melsavio.libraries.temp;

/**
 * Header of a list section as drawn by SectionDecoration.
 */
public class Section {

    private final String tag;

    public Section(String tag) {
        this.tag = tag;
    }

    /**
     * The text drawn in the section header; an empty tag draws no header.
     */
    public String getTag() {
        return tag;
    }
}
