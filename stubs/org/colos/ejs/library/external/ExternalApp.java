// Stand-in for the simulation runtime library's ExternalApp: only its type is used.
package org.colos.ejs.library.external;

public interface ExternalApp { }
