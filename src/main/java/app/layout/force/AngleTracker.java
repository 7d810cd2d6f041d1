/*
 * Keeps the last two vectors passed to update and the cosine of the angle between them, along with
 * the cosine from the update before. Each update moves current into previous, copies the new
 * vector into current, then recomputes the cosine.
 */
package app.layout.force;

class AngleTracker {


    private MutableVector current = new MutableVector3();


    private MutableVector previous = new MutableVector3();


    private double cosine;


    /**
     * Cosine from the previous update; getLastCosine and getLastCosineValue both return it.
     */
    private double lastCosine;


    public double getLastCosine() {
        return lastCosine;
    }


    public Vector3 getPrevious() {
        return previous;
    }


    public void update(Vector3 next) {
        previous.setX( current.getX() );
        previous.setY( current.getY() );
        previous.setZ( current.getZ() );

        current.setX( next.getX() );
        current.setY( next.getY() );
        current.setZ( next.getZ() );

        computeCosine();
    }


    private void computeCosine() {
        // Save the old cosine first, so it is not lost when cosine is overwritten.
        lastCosine = cosine;

        final double len1 = current.length();
        final double len2 = previous.length();
        // A zero-length vector has no direction, so the cosine is set to 0 rather than divided by
        // zero. After the first update, previous is still the zero vector. Example: current
        // (1,0,0) and previous (1,1,0) give 1 / (1·√2) ≈ 0.707.
        if (len1 == 0 || len2 == 0)
        {
            cosine = 0;
        } else {
            cosine = (current.getX()*previous.getX() + current.getY()*previous.getY()
                + current.getZ()*previous.getZ()) / (len1*len2);
        }
    }

    public Vector3 getCurrent() {
        return current;
    }

    public double getCosine() {
        return cosine;
    }

    public double getLastCosineValue() {
        return lastCosine;
    }
}
