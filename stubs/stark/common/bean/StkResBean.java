package stark.common.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

/**
 * Stand-in for the maker's StkResBean (not served): a resource of the resource server (an image
 * with its name and thumbnail). Two beans are equal when their hashid is, so a collected bean
 * read back from storage matches the one shown in a list.
 */
public class StkResBean extends SelBean {
    private String hashid;
    private String name;
    private String url;
    private String thumbUrl;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(hashid, ((StkResBean) o).hashid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(hashid);
    }
}
