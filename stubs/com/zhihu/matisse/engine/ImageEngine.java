// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine: the system picker loads its own thumbnails, so no
// loading methods are needed.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
