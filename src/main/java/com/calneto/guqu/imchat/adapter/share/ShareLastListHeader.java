/*
 * Empty marker item that lets a multi-type list show a header row.
 */
package com.calneto.guqu.imchat.adapter.share;

public class ShareLastListHeader {
}
