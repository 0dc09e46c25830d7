package com.evrivo.translation.model;

/**
 * How the article screen leaves when it is done (BrandSpecs.getTransitionType).
 */
public enum TransitionType {
    Close
}
