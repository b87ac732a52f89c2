package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One palette swatch: a "#rrggbb" colour (empty for the custom-colour slot) and whether it is the
 * selected one.
 */
@Keep
public class MyColorBean {
    /**
     * Empty for the custom-colour slot, so check for that before parsing it as a colour.
     */
    private String color;
    private boolean select;

    public MyColorBean(String color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only this flag can change; the colour stays as it was when the swatch was built.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
