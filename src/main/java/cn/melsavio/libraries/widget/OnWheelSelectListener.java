package cn.melsavio.libraries.widget;

/**
 * Told which item a WheelView settled on.
 */
public class OnWheelSelectListener {

    /**
     * @param index position in the wheel's items
     * @param item  the item's text
     */
    public void onSelected(int index, String item) {
    }
}
