// Stand-in for the missing runtime library: an external application a model may drive; this model drives none.
package org.colos.ejs.library.external;

public interface ExternalApp { }
