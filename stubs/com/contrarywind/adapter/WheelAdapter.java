package com.contrarywind.adapter;

/** Stand-in for the wheel view's adapter (not served): the items a WheelView shows. */
public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);
}
