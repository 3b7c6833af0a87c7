// Stand-in for the missing runtime library: the simulation's video tool, which this stand-in never asks.
package org.colos.ejs.library.utils;

public class VideoUtil { }
