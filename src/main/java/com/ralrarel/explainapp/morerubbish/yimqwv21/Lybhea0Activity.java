package com.ralrarel.explainapp.morerubbish.yimqwv21;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Lybhea0Activity extends Activity {

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloOne( String[] args ) {

        // args is ignored, so null or an empty array is fine.
        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloTwo( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockOne() {

        long nowMillis = System.currentTimeMillis();

        // Each test reads the clock again instead of reusing nowMillis. A reading earlier than the
        // first can only happen if the system wall clock was moved backward between the two calls.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            // The equality uses a third reading, so this branch needs that reading in the same
            // millisecond as the first. The second reading must also not have been earlier.
            System.out.println( "Time stood still!" );

        } else {

            // The fallback also covers the case where the second reading was equal but the third
            // had already moved on.
            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailure() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            // The checked Exception is wrapped so no throws clause is needed. Callers always
            // receive a RuntimeException whose cause message is "Failed".
            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to provide a timestamp.
     *
     * @return the current date
     */
    public Date timestamp() {

        // A new Date is created on every call. Two calls can return equal values within the same
        // millisecond but never the same object.
        return new Date();

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureAgain() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockTwo() {

        long nowMillis = System.currentTimeMillis();

        // Same three-reading comparison as checkClockOne. The outcome depends on timing and
        // wall-clock changes, never on object state.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockThree() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureThree() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureFour() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureFive() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockFour() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to obtain the current clock value.
     *
     * @return the current date
     */
    public Date nowValue() {

        return new Date();

    }




    @Override
    public void onCreate( final Bundle savedInstanceState ) {

        // This must come first. Android raises an error if an activity's onCreate does not call
        // through to the superclass.
        super.onCreate( savedInstanceState );

        // The resource name must match a layout in the generated R class, or the build fails.
        setContentView( R.layout.explain_com_ralrarel_explainapp_morerubbish_yimqwv21_activity_lybhea0 );

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockFive() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to obtain the current date.
     *
     * @return the current date
     */
    public Date currentDate() {

        return new Date();

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloThree( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloFour( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinThree() {

        // Ten empty iterations with no effect outside the loop.
        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinFour() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinFive() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }
}
