package app.processor;

/** Placeholder type for the extra parameter of the action constructors. */
public class EmptyArgs {}
