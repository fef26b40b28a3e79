package com.solraren.component;

public final class BuildConfig {
}
