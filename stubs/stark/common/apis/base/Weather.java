package stark.common.apis.base;

/** Stand-in for the stark framework's weather bean (not served); this app reads none of its fields. */
public class Weather {
}
