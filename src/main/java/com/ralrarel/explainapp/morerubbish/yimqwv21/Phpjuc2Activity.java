package com.ralrarel.explainapp.morerubbish.yimqwv21;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Phpjuc2Activity extends Activity {

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloOne( String[] args ) {

        // args is never read, so null or an empty array is accepted.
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
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloThree( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureOne() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            // Wrapping lets the checked Exception leave the method without a throws clause. The
            // method never returns normally, and the cause message is "Failed".
            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockOne() {

        long nowMillis = System.currentTimeMillis();

        // Every condition re-reads the clock, so up to three readings are compared with nowMillis.
        // This branch runs only if the wall clock was set backward after the first reading.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            // Needs the third reading in the same millisecond as the first, with the second not
            // earlier. Any tick between reads moves execution to the last branch.
            System.out.println( "Time stood still!" );

        } else {

            // Taken whenever the third reading is later. That includes a second reading that
            // matched but was followed by a tick.
            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureTwo() {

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

        // Same logic as checkClockOne. The branch chosen depends only on clock timing, not on any
        // field.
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
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloFour( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to provide a timestamp.
     *
     * @return the current date
     */
    public Date timestamp() {

        // Returns a new mutable Date on each call, so changes made by one caller never reach
        // another.
        return new Date();

    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {

        // This must be called before anything else here, because the platform throws if an
        // activity's onCreate skips the superclass call.
        super.onCreate( savedInstanceState );

        // The layout id has to exist in the generated R class, or the build fails.
        setContentView( R.layout.explain_com_ralrarel_explainapp_morerubbish_yimqwv21_activity_phpjuc2 );

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinOne() {

        // Runs exactly ten times with an empty body and has no visible effect.
        for ( int i = 0; i < 10; i++ ) {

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
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockSix() {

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
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloFive( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloSix( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloSeven( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloEight( String[] args ) {

        System.out.println( "Hello" );

    }
}
