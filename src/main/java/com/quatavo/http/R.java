package com.quatavo.http;

public final class R {
    public static final class string {
        public static final int data_fail = 0x7f0600ea;
    }
}
