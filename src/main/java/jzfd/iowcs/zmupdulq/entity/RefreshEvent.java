package jzfd.iowcs.zmupdulq.entity;

/**
 * Posted on EventBus when the wrong-answer list changed.
 */
public class RefreshEvent {
}
