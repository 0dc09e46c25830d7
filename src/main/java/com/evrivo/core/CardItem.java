package com.evrivo.core;

/** A flashcard side as Dictionary builds it from a list entry: a WordItem's fields. */
public class CardItem extends WordItem
{
}
