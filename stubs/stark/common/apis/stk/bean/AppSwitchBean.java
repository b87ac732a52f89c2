package stark.common.apis.stk.bean;

/** Stand-in for the stark framework's app switch answer (not served): 0 is off, any other value on. */
public class AppSwitchBean {
    public int value;
}
