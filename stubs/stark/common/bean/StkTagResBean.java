package stark.common.bean;

/**
 * Stand-in for the maker's StkTagResBean (not served): a tag of the resource server, named by its
 * hashid.
 */
public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
