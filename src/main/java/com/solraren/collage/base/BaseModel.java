/*
 * Empty serializable base class; extending it makes any subclass Serializable.
 */
package com.solraren.collage.base;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
