package com.volcengine.mobsecBiz.matrix;

/** Stand-in for the security SDK's service base (not served); nothing of it is called here. */
public class pgla {
}
