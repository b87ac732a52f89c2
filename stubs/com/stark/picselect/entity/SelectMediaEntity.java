package com.stark.picselect.entity;

/**
 * Stand-in for com.stark.picselect's media item (not served): the picker's click callbacks only
 * pass it along.
 */
public class SelectMediaEntity {
}
