package stark.common.bean;

/** Stand-in for the stark framework's weather answer (not served); this app reads none of its fields. */
public class StkWeather {
}
