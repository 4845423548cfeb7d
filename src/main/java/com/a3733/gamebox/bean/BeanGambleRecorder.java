package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A row of the gold lottery record list. The screen fills the list with blank rows; there
 * is no per-row data yet.
 */
public class BeanGambleRecorder implements Serializable {
}
