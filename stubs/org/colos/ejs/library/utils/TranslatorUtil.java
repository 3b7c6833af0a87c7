// Stand-in for the missing runtime library: the model's translator, which this stand-in never asks.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
