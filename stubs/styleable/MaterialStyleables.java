// Stand-in for Material's styleable arrays: the attributes RadialViewGroup reads.
package styleable;

import com.bradalio.VVE.R;

public final class MaterialStyleables {
  public static final int[] radialViewGroup = {R.attr.materialCircleRadius};
}
