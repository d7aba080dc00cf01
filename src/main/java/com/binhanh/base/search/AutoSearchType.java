package com.binhanh.base.search;

import unnamed.ConfigItem;

/**
 * The config behind AUTO_SEARCH_TYPE.
 */
public class AutoSearchType implements ConfigItem {
}
